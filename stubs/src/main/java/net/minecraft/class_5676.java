// Stand-in for Minecraft's CyclingButtonWidget: pressing it moves to the next value in order and
// calls the update callback; its message reads "option: value".
package net.minecraft;

import java.util.List;
import java.util.function.Function;

public class class_5676<T> extends class_4264 {
    private final class_2561 optionText;
    private final Function<T, class_2561> valueToText;
    private final List<T> values;
    private final class_5678<T> callback;
    private T value;

    class_5676(int x, int y, int width, class_2561 optionText, class_5677<T> builder, class_5678<T> callback) {
        super(x, y, width, optionText);
        this.optionText = optionText;
        this.valueToText = builder.valueToText;
        this.values = builder.values;
        this.callback = callback;
        method_32605(builder.initial);
    }

    @Override
    public void method_25306() {
        // Always steps forward, whereas Minecraft's CyclingButtonWidget steps back to the previous
        // value when Shift is held.
        method_32605(values.get((values.indexOf(value) + 1) % values.size()));
        callback.onValueChange(this, value);
    }

    public T method_32603() {
        return value;
    }

    public void method_32605(T value) {
        this.value = value;
        method_25355(class_2561.method_43470(optionText.getString() + ": " + valueToText.apply(value).getString()));
    }

    public static <T> class_5677<T> method_32606(Function<T, class_2561> valueToText) {
        return new class_5677<>(valueToText);
    }

    public static class class_5677<T> {
        private final Function<T, class_2561> valueToText;
        private List<T> values;
        private T initial;

        class_5677(Function<T, class_2561> valueToText) {
            this.valueToText = valueToText;
        }

        @SafeVarargs
        public final class_5677<T> method_32624(T... values) {
            this.values = List.of(values);
            return this;
        }

        public class_5677<T> method_32619(T value) {
            initial = value;
            return this;
        }

        public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 optionText, class_5678<T> callback) {
            return new class_5676<>(x, y, width, optionText, this, callback);
        }
    }

    public interface class_5678<T> {
        void onValueChange(class_5676<T> button, T value);
    }
}
