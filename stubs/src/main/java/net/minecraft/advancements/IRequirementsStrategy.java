// Stand-in for the host interface net.minecraft.advancements.IRequirementsStrategy: groups criteria into requirements.
package net.minecraft.advancements;

import java.util.Collection;

public interface IRequirementsStrategy {
    /** OR: one requirement holding every criterion, so any one completes it. */
    IRequirementsStrategy field_223215_b_ = criteria -> new String[][]{criteria.toArray(new String[0])};

    String[][] createRequirements(Collection<String> criteria);
}
