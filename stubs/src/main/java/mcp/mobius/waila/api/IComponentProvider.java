// Stand-in for Hwyla's interface mcp.mobius.waila.api.IComponentProvider: adds lines to the
// tooltip of a block looked at.
package mcp.mobius.waila.api;

import java.util.List;
import net.minecraft.util.text.ITextComponent;

public interface IComponentProvider {
    default void appendBody(List<ITextComponent> tooltip, IDataAccessor accessor, IPluginConfig config) {}
}
