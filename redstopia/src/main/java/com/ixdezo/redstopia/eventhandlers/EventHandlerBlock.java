/*
 * Swaps blocks when they are placed. If a player places the first checked game block, it becomes a
 * red colour-stone block. If a colour-stone dust wire is placed carrying the red colour id, it
 * becomes the default state of a second game block. Break events are received but change nothing.
 */
package com.ixdezo.redstopia.eventhandlers;

import com.ixdezo.redstopia.registries.MProperties;
import com.ixdezo.redstopia.registries.RBlocks;
import com.ixdezo.redstopia.tags.MColor;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EventHandlerBlock {

  @SubscribeEvent
  public static void onBreakEvent(BlockEvent.BreakEvent event) {
  }

  @SubscribeEvent
  public static void onPlaceEvent(BlockEvent.EntityPlaceEvent event) {

    IWorld iworld = event.getWorld();
    // When func_201670_d is true, nothing is changed. Otherwise the IWorld is cast to World so
    // that block states can be written.
    if (iworld.func_201670_d()) return;
    World world = (World) iworld;
    Entity entity = event.getEntity();
    BlockPos pos = event.getPos();
    Block block = event.getPlacedBlock().func_177230_c();

    if(block == Blocks.field_150451_bX) {
      // A placement by a non-player entity, or with a null entity, leaves the block as placed.
      if(!(entity instanceof PlayerEntity)) {
        return;
      }

      world.func_175656_a(pos, RBlocks.COLOR_STONE_BLOCK.func_176223_P().func_206870_a(MProperties.PROPERTY_COLOR, MColor.RED.getID()));
    } else if (block == RBlocks.COLOR_STONE_DUST_WIRE) {
      int color = event.getPlacedBlock().func_177229_b(MProperties.PROPERTY_COLOR);

      // Only the red colour id triggers the replacement; a wire of any other colour stays as
      // placed.
      if(color == MColor.RED.getID()) {
        world.func_175656_a(pos, Blocks.field_150488_af.func_176223_P());
      }
    }
  }
}
