// Stand-in for Minecraft's ButtonWidget: pressing it runs its press action.
package net.minecraft;

public class class_4185 extends class_4264 {
    private final class_4241 onPress;

    class_4185(int x, int y, int width, class_2561 message, class_4241 onPress) {
        super(x, y, width, message);
        this.onPress = onPress;
    }

    @Override
    public void method_25306() {
        onPress.onPress(this);
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width = 150;

        class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        // Widgets here are one line high, so the height is not kept.
        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, message, onPress);
        }
    }
}
