// Stand-in for Minecraft: builds registries from bootstrap functions, on top of the built-in ones.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<Runnable> steps = new ArrayList<>();
    private RegistryAccess target;

    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        steps.add(() -> {
            MappedRegistry<T> registry = new MappedRegistry<>(key);
            bootstrap.run(new BootstrapContext<>() {
                @Override
                public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
                    return registry.register(entryKey, value);
                }

                @Override
                public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) {
                    // Only built-in registries and those bootstrapped earlier resolve here; the
                    // game's builder also resolves later ones through holders bound afterwards.
                    return target.lookupOrThrow(registryKey);
                }
            });
            target.add(registry);
        });
        return this;
    }

    /** The built-in registries, then one registry a bootstrap, in the order they were added. */
    public RegistryAccess build() {
        target = BuiltInRegistries.access();
        steps.forEach(Runnable::run);
        return target;
    }
}
