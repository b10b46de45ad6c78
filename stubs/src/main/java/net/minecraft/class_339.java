// Stand-in for Minecraft's ClickableWidget: a box with a message.
package net.minecraft;

public abstract class class_339 implements class_364 {
    final int x, y, width;
    private class_2561 message;

    class_339(int x, int y, int width, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }
}
