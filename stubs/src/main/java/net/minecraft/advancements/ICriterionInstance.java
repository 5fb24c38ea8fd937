// Stand-in for the host interface net.minecraft.advancements.ICriterionInstance: a trigger with its conditions.
package net.minecraft.advancements;

import com.google.gson.JsonElement;
import net.minecraft.util.ResourceLocation;

public interface ICriterionInstance {
    ResourceLocation getId();

    JsonElement serialize();
}
