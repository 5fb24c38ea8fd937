/*
 * Declares a single hook, registerListeners, that implementers use to set up listeners.
 */
package com.ixdezo.redstopia.blocks.interfaces;

public interface IObserver {

  void registerListeners();

}
