// Stand-in for Minecraft: the folder a generated pack is written to, laid out by namespace.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.Identifier;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path getOutputFolder() {
        return outputFolder;
    }

    /** data/<namespace>/<folder>/<path>.json */
    public Path json(String folder, Identifier id) {
        return outputFolder.resolve("data").resolve(id.namespace()).resolve(folder).resolve(id.path() + ".json");
    }
}
