/*
 * Bit flags for block updates. Each flag is a distinct power of two, so flags combine by OR; for
 * example, UPDATE | SEND_TO_CLIENT gives 3.
 */
package com.ixdezo.redstopia.flags;

public class MFlagsCommon {
  public static class Block {
    public static final int UPDATE = 1;
    public static final int SEND_TO_CLIENT = 2;
    public static final int PREVENT_RE_RENDER = 4;
    public static final int FORCE_RE_RENDER_MAIN_THREAD = 8;
    public static final int PREVENT_NEIGHBOR_REACTIONS = 16;
    public static final int PREVENT_NEIGHBOR_DROP_SPAWN = 32;
    public static final int IS_MOVING = 64;

  }
}
