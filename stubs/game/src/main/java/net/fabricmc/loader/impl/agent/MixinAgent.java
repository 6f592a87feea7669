// Stand-in for Fabric Loader: a Java agent that applies the mods' mixins with sponge-mixin.
package net.fabricmc.loader.impl.agent;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Fabric Loader applies mixins from its own Knot class loader, while this agent rewrites classes
 * as the JVM loads them and keeps each failure for errors() and failOnErrors().
 */
public final class MixinAgent {
    private static final List<Throwable> ERRORS = new ArrayList<>();
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/",
            "org/spongepowered/", "org/objectweb/", "com/google/", "net/fabricmc/loader/impl/agent/"};

    private MixinAgent() {}

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (String config : FabricLoaderImpl.INSTANCE.getMixinConfigs()) Mixins.addConfiguration(config);
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT); // else "client" mixins are skipped
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT); // not public; without it no mixin applies
        IMixinTransformer transformer = StandInMixinService.transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null || redefined != null) return null;
                for (String prefix : SKIPPED) if (name.startsWith(prefix)) return null;
                try {
                    String dotted = name.replace('/', '.');
                    byte[] result = transformer.transformClassBytes(dotted, dotted, bytes);
                    return result == bytes ? null : result;
                } catch (Throwable t) {
                    System.err.println("[mixin] failed to transform " + name + ": " + t);
                    t.printStackTrace();
                    record(t);
                    return null;
                }
            }
        });
    }

    static void record(Throwable t) {
        synchronized (ERRORS) {
            ERRORS.add(t);
        }
    }

    /** What went wrong while applying mixins (empty when the agent was not loaded). */
    public static List<Throwable> errors() {
        synchronized (ERRORS) {
            return List.copyOf(ERRORS);
        }
    }

    /** Throws if any mixin failed; returns normally when none did or the agent was never loaded. */
    public static void failOnErrors() {
        List<Throwable> errors = errors();
        if (!errors.isEmpty()) {
            throw new IllegalStateException(errors.size() + " mixin error(s), first: " + errors.get(0), errors.get(0));
        }
    }
}
