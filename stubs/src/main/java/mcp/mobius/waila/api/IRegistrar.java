// Stand-in for Hwyla's interface mcp.mobius.waila.api.IRegistrar: takes a plugin's config keys
// and tooltip providers.
package mcp.mobius.waila.api;

import net.minecraft.util.ResourceLocation;

public interface IRegistrar {
    void addConfig(ResourceLocation key, boolean defaultValue);

    void registerComponentProvider(IComponentProvider provider, TooltipPosition position, Class<?> target);
}
