// Stand-in for Minecraft's PressableWidget.
package net.minecraft;

public abstract class class_4264 extends class_339 {
    class_4264(int x, int y, int width, class_2561 message) {
        super(x, y, width, message);
    }

    public abstract void method_25306();
}
