// Stand-in for Hwyla's enum mcp.mobius.waila.api.TooltipPosition: the part of the tooltip a
// provider fills.
package mcp.mobius.waila.api;

public enum TooltipPosition {
    BODY
}
