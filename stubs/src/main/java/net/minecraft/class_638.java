// Stand-in for Minecraft's ClientWorld: in single-player it sees the server world's entities.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(class_3218 server) {
        super(true, server.entities, server.biome);
    }
}
