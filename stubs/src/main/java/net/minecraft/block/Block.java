// Stand-in for the host class net.minecraft.block.Block, with the hooks Forge adds.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
    public static final Random RANDOM = new Random();

    protected final Properties properties;
    protected final StateContainer<Block, BlockState> stateContainer;
    private BlockState defaultState;

    public Block(Properties properties) {
        this.properties = properties;
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        func_206840_a(builder);
        this.stateContainer = builder.create(BlockState::new);
        this.defaultState = stateContainer.getBaseState();
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P();
    }

    @Override
    public Item func_199767_j() {
        return Item.BLOCK_TO_ITEM.getOrDefault(this, Items.field_190931_a);
    }

    public String getTranslationKey() {
        return "block." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
    }

    /** A full solid block: what the stand-in takes for an opaque, normal cube. */
    public boolean isSolid(BlockState state) {
        return properties.material.isSolid() && properties.blocksMovement;
    }

    public int func_149750_m(BlockState state) {
        return properties.lightValue;
    }

    public boolean ticksRandomly() {
        return properties.ticksRandomly;
    }

    /** The stand-in's loot table: the block's own item, or that of the block it takes loot from. */
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        Block source = properties.lootFrom == null ? this : properties.lootFrom;
        Item item = source.func_199767_j();
        return item == Items.field_190931_a ? Collections.emptyList() : Collections.singletonList(new ItemStack(item));
    }

    /** Drops what the block's loot gives at the centre of pos, as the host does when it breaks. */
    public static void func_220075_c(BlockState state, World worldIn, BlockPos pos) {
        if (worldIn instanceof ServerWorld) {
            // Every stack lands at the exact centre of the block, with no random offset, and the
            // doTileDrops game rule is never checked, unlike Minecraft's spawnAsEntity, which
            // jitters the position and skips drops when that rule is off.
            state.func_177230_c().func_220076_a(state, new LootContext.Builder((ServerWorld) worldIn)).forEach(stack -> worldIn.func_217376_c(
                    new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack)));
        }
    }

    public void func_220062_a(BlockState state, World worldIn, BlockPos pos, ItemStack stack) {
    }

    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    public void func_196270_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player) {
    }

    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
    }

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
    }

    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
    }

    public MaterialColor func_180659_g(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return properties.material.getColor();
    }

    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
    }

    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
    }

    /**
     * The body is empty, unlike Forge's Block, which removes the tile entity at pos when the block
     * changes or the new state has none.
     */
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return stateIn;
    }

    public void func_196248_b(BlockState state, IWorld worldIn, BlockPos pos, int flags) {
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        return true;
    }

    public boolean func_149744_f(BlockState state) {
        return false;
    }

    public int func_180656_a(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side) {
        return 0;
    }

    public int func_176211_b(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side) {
        return 0;
    }

    public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, @Nullable Direction side) {
        return func_149744_f(state) && side != null;
    }

    public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
        return 0;
    }

    /**
     * This always gives false, unlike Forge's default, which gives true for blocks that implement
     * ITileEntityProvider.
     */
    public boolean hasTileEntity(BlockState state) {
        return false;
    }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return null;
    }

    public static class Properties {
        private final Material material;
        private boolean blocksMovement = true;
        private int lightValue;
        private boolean ticksRandomly;
        private Block lootFrom;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material);
        }

        public Properties func_200942_a() {
            this.blocksMovement = false;
            return this;
        }

        public Properties func_200943_b(float hardnessAndResistance) {
            return func_200948_a(hardnessAndResistance, hardnessAndResistance);
        }

        /**
         * Both arguments are ignored here, while Minecraft stores them as the block's hardness and
         * blast resistance.
         */
        public Properties func_200948_a(float hardness, float resistance) {
            return this;
        }

        public Properties func_200951_a(int lightValue) {
            this.lightValue = lightValue;
            return this;
        }

        /**
         * The sound type is ignored, unlike Minecraft, which stores it on the block.
         */
        public Properties func_200947_a(SoundType soundType) {
            return this;
        }

        public Properties func_200944_c() {
            this.ticksRandomly = true;
            return this;
        }

        public Properties func_222379_b(Block block) {
            this.lootFrom = block;
            return this;
        }
    }
}
