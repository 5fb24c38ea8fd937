// Stand-in for the host interface net.minecraft.data.IDataProvider: one kind of generated files.
package net.minecraft.data;

import java.io.IOException;

public interface IDataProvider {
    /** Writes this provider's files. */
    void func_200398_a() throws IOException;

    String func_200397_b();
}
