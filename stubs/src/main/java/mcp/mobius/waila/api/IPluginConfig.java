// Stand-in for Hwyla's interface mcp.mobius.waila.api.IPluginConfig: reads a plugin's config
// toggles.
package mcp.mobius.waila.api;

import net.minecraft.util.ResourceLocation;

public interface IPluginConfig {
    boolean get(ResourceLocation key);
}
