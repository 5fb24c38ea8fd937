// Stand-in for the host enum net.minecraft.util.ActionResultType.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, PASS, FAIL
}
