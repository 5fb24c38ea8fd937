// Stand-in for Hwyla's interface mcp.mobius.waila.api.IWailaPlugin: a plugin that registers its
// config and providers.
package mcp.mobius.waila.api;

public interface IWailaPlugin {
    void register(IRegistrar registrar);
}
