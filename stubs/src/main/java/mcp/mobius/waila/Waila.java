// Stand-in for Hwyla's own registrar and tooltip (mcp.mobius.waila): keeps the plugins' config
// values and providers, and builds the tooltip body for the block at a position.
package mcp.mobius.waila;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import mcp.mobius.waila.api.IComponentProvider;
import mcp.mobius.waila.api.IDataAccessor;
import mcp.mobius.waila.api.IPluginConfig;
import mcp.mobius.waila.api.IRegistrar;
import mcp.mobius.waila.api.TooltipPosition;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class Waila implements IRegistrar, IPluginConfig {
    public static final Waila INSTANCE = new Waila();

    private final Map<ResourceLocation, Boolean> config = new HashMap<>();
    private final List<Registration> providers = new ArrayList<>();

    private Waila() {}

    @Override
    public void addConfig(ResourceLocation key, boolean defaultValue) {
        config.put(key, defaultValue);
    }

    @Override
    public void registerComponentProvider(IComponentProvider provider, TooltipPosition position, Class<?> target) {
        providers.add(new Registration(provider, position, target));
    }

    /** Unknown keys read as off. */
    @Override
    public boolean get(ResourceLocation key) {
        return config.getOrDefault(key, false);
    }

    /** Toggles a config value, as the player does in Hwyla's config screen. */
    public void set(ResourceLocation key, boolean value) {
        config.put(key, value);
    }

    /** The body lines for the block at pos, from each BODY provider whose target class the block is. */
    public List<ITextComponent> getBody(World world, BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        IDataAccessor accessor = new IDataAccessor() {
            public Block getBlock() { return state.func_177230_c(); }
            public BlockState getBlockState() { return state; }
        };
        List<ITextComponent> tooltip = new ArrayList<>();
        for (Registration r : providers) {
            if (r.position == TooltipPosition.BODY && r.target.isInstance(state.func_177230_c())) {
                r.provider.appendBody(tooltip, accessor, this);
            }
        }
        return tooltip;
    }

    private static final class Registration {
        final IComponentProvider provider;
        final TooltipPosition position;
        final Class<?> target;

        Registration(IComponentProvider provider, TooltipPosition position, Class<?> target) {
            this.provider = provider;
            this.position = position;
            this.target = target;
        }
    }
}
