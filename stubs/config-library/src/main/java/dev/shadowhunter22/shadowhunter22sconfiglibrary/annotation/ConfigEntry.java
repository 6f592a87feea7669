// Stand-in for ShadowHunter22's Config Library: limits of a config field.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public @interface ConfigEntry {
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface Integer {
        int min();

        int max();
    }
}
