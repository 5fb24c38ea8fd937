/*
 * The @WailaPlugin annotation lets Hwyla discover this class; register simply passes the registrar
 * on to HwylaConfiguration.register.
 */
package com.ixdezo.redstopia.client.integration.hwyla;

import mcp.mobius.waila.api.IRegistrar;
import mcp.mobius.waila.api.IWailaPlugin;
import mcp.mobius.waila.api.WailaPlugin;

@WailaPlugin
public class HwylaRainbowStonePlugin implements IWailaPlugin  {

    @Override
    public void register(IRegistrar iRegistrar) {
        HwylaConfiguration.register(iRegistrar);
    }
}
