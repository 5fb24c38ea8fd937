/*
 * Holds shared constant values; the private constructor prevents any instance from being created.
 */
package com.ixdezo.redstopia.common;

public class Constants
{
    public static final int ITEM_LIFESPAN_INFINITE = Short.MIN_VALUE;


    private Constants() {}
}
