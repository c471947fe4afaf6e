// Stand-in for the i18n library that no registry serves: only what this project calls.
package com.e1c.g5.i18n;

import java.lang.reflect.Proxy;
import java.text.MessageFormat;

/**
 * Creates the objects behind {@link Localizable} interfaces.
 */
public final class LocalizableFactory {

    /**
     * Returns an object of the given interface whose every method returns its {@link DefaultString} text,
     * with {@code {0}}, {@code {1}}... filled from the call's arguments.
     */
    public static <T> T create(Class<T> type) {
        Object messages = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
            (proxy, method, args) -> MessageFormat.format(method.getAnnotation(DefaultString.class).value(),
                args == null ? new Object[0] : args));
        return type.cast(messages);
    }

    private LocalizableFactory() {}
}
