// Stand-in for Fabric API: keeps the layer definitions mods register, by location.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class ModelLayerRegistry {
    private static final Map<ModelLayerLocation, TexturedLayerDefinitionProvider> PROVIDERS = new LinkedHashMap<>();

    public static void registerModelLayer(ModelLayerLocation location, TexturedLayerDefinitionProvider provider) {
        if (PROVIDERS.putIfAbsent(location, provider) != null) {
            throw new IllegalArgumentException("Cannot register the same model layer twice: " + location);
        }
    }

    /**
     * Fabric's API has no such accessor: it returns an unmodifiable copy of the registrations made
     * so far.
     */
    public static Map<ModelLayerLocation, TexturedLayerDefinitionProvider> registered() {
        return Map.copyOf(PROVIDERS);
    }

    @FunctionalInterface
    public interface TexturedLayerDefinitionProvider {
        LayerDefinition createModelData();
    }

    private ModelLayerRegistry() {
    }
}
