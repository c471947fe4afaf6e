package com._1c.installer.exceptions;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Утилитный класс для работы с исключениями.
 */
public final class Exceptions {

    /**
     * Генерирует сообщение со следующим форматом:
     * <pre>{@code
     * message
     * cause: e1.getMessage()
     *   cause: e2.getMessage()
     * cause: e1.getCause().getMessage()
     * }</pre>
     *
     * @param message сообщение для генерации, может быть {@code null}
     * @param e {@link Throwable}, сообщение которого нужно включить в данное, не может быть {@code null}
     *
     * @return сообщение exceptions. Если хотя бы у одного Throwable из аргумента {@code e}
     * цепочки {@link Throwable#getCause()} заполнен {@link Throwable#getMessage()},
     * то это значение выводиться под данным. См. {@link #getCommandFailedMessage(Throwable)}
     */
    public static String generatePrettyMessage(@Nullable String message, @Nonnull Throwable e) {
        // A null exception fails here with IllegalArgumentException before any text is built.
        Preconditions.checkArgument(e != null, "exception must be not null");
        StringBuilder builder = new StringBuilder();
        if (message != null) {
            builder.append(message).append(System.lineSeparator());
            // Only the first line of the nested text gets the "cause:" prefix; its later lines
            // keep their own indentation.
            builder.append(IMessagesList.Messages.cause(getCommandFailedMessage(e)));
        } else {
            // With no message, the text starts directly with the exception's own message, or with
            // a line separator if that message is null.
            builder.append(getCommandFailedMessage(e));
        }
        return builder.toString();
    }

    /**
     * Генерирует сообщение со следующим форматом:
     * <pre>{@code
     * {@code exception}.getMessage()
     *   cause: {suppressed0}.getMessage()
     *   cause: {causes0}.getMessage()
     *   cause: {suppressedN}.getMessage()
     *   cause: {causesK}.getMessage()
     *   ....
     * }</pre>
     *
     *
     * @param ex исключение для генерации сообщения
     *
     * @return Если заданное исключение имеет сообщение, то оно всегда выводится первым
     * Ниже, все сообщение из {@link Throwable#getSuppressed()}, {@link Throwable#getCause()}
     * на каждом из уровней смещения цепочки причин, помечаются ключевым словом "cause:".
     * Иначе, первым сообщением идут сообщения {@link Throwable#getSuppressed()} и {@link Throwable#getCause()}
     * из аргумента, после чего идет аналогичный вывод для цепочки причин.
     * Выводятся только те сообщения которые не EQ {@code null}.
     * Количество пробелов указывает на иерархию (например вложенность cause)
     */
    private static String getCommandFailedMessage(Throwable ex) {
        StringBuilder sb = new StringBuilder();
        if (ex.getMessage() != null) {
            sb.append(ex.getMessage());
        }
        // Suppressed exceptions of the exception are listed first, each indented two spaces; those
        // of its causes follow their owner in the chain below.
        Throwable cause = ex.getCause();
        for (Throwable th : ex.getSuppressed()) {
            if (th.getMessage() != null) {
                sb.append(System.lineSeparator());
                sb.append("  ").append(IMessagesList.Messages.cause(th.getMessage()));
            }
        }
        if (cause != null) {
            int level = 0;
            // The chain starts with the direct cause itself, so that cause is printed at level 0
            // with no indentation.
            List<Throwable> chain = Throwables.getCausalChain(cause);
            for (Throwable th : chain) {
                if (th.getMessage() != null) {
                    sb.append(System.lineSeparator());
                    sb.append(Strings.repeat(" ", level)).append(IMessagesList.Messages.cause(th.getMessage()));
                }
                for (Throwable sth : th.getSuppressed()) {
                    if (sth.getMessage() != null) {
                        sb.append(System.lineSeparator());
                        // Suppressed exceptions sit two spaces deeper than their owner; for a
                        // cause at level 1 that is three spaces.
                        sb.append(Strings.repeat(" ", level + 2)).append(IMessagesList.Messages.cause(sth.getMessage()));
                    }
                }
                // The level grows even when a message was skipped, so indentation always tracks
                // depth in the chain.
                ++level;
            }
        }

        return sb.toString();
    }

    private Exceptions() {}


    @Localizable
    interface IMessagesList {
        /**
         * A single shared instance, created when the interface is first used.
         */
        IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

        @DefaultString("cause: {0}")
        String cause(String message);
    }
}
