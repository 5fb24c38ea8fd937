// Stand-in for the host class net.minecraft.data.DataGenerator: runs its providers into one folder.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final Path outputFolder;
    private final List<IDataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path func_200391_b() {
        return outputFolder;
    }

    public void func_200390_a(IDataProvider provider) {
        providers.add(provider);
    }

    /**
     * No hash cache here, unlike the game: every file is written each run.
     */
    public void func_200392_c() throws IOException {
        for (IDataProvider provider : providers) {
            provider.func_200398_a();
        }
    }
}
