// Stand-in for the game's own part (Minecraft with Fabric Loader): loads the mod from fabric.mod.json
// as Fabric Loader does, and main plays one short single-player session and prints it.
package host;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactory;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

public class Game {
    private static boolean loaded;

    // Entrypoints run in Fabric's order: main, then cardinal-components-entity, then client; once a run.
    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        JsonObject meta;
        try (Reader in = new InputStreamReader(Game.class.getResourceAsStream("/fabric.mod.json"))) {
            meta = JsonParser.parseReader(in).getAsJsonObject();
        }
        meta.getAsJsonObject("custom").getAsJsonArray("cardinal-components")
                .forEach(id -> ComponentRegistry.DECLARED.add(id.getAsString()));
        for (Object entrypoint : entrypoints(meta, "main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        EntityComponentFactoryRegistry registry = new EntityComponentFactoryRegistry() {
            @Override
            public <C extends AutoSyncedComponent, E extends class_1297> void registerFor(
                    Class<E> target, ComponentKey<C> key, EntityComponentFactory<C, E> factory) {
                key.factories.put(target, factory);
            }
        };
        for (Object entrypoint : entrypoints(meta, "cardinal-components-entity")) {
            ((EntityComponentInitializer) entrypoint).registerEntityComponentFactories(registry);
        }
        // Client entrypoints always run here, whereas Fabric Loader runs them only in a client
        // environment.
        for (Object entrypoint : entrypoints(meta, "client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
    }

    private static List<Object> entrypoints(JsonObject meta, String name) throws ReflectiveOperationException {
        List<Object> instances = new ArrayList<>();
        // Entries are read only as plain class names and an absent list throws, whereas Fabric
        // Loader also takes object entries and Class::member references and runs nothing for an
        // absent list.
        for (JsonElement className : meta.getAsJsonObject("entrypoints").getAsJsonArray(name)) {
            instances.add(Class.forName(className.getAsString()).getConstructor().newInstance());
        }
        return instances;
    }

    // A plains world 100 ticks old, so that cooldowns counted from tick 0 have passed.
    public static class_3218 world() {
        class_3218 world = new class_3218(new class_2960("minecraft", "plains"));
        tick(world, 100);
        return world;
    }

    public static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    public static <T extends class_1297> T spawn(class_3218 world, T entity, double x, double z) {
        entity.setPosition(x, 64, z);
        world.spawnEntity(entity);
        return entity;
    }

    public static class_1308 mob(String path, float maxHealth) {
        return new class_1308(new class_1299(new class_2960("minecraft", path)), maxHealth);
    }

    public static void hit(class_3218 world, class_1309 target, class_1297 attacker) {
        target.method_5643(new class_1282(attacker), 1);
        world.tick();
    }

    public static class_310 client(class_3218 world, class_746 player) {
        class_310 client = new class_310();
        client.field_1687 = new class_638(world);
        client.field_1724 = player;
        return client;
    }

    public static void pressKey(class_310 client, int code) {
        class_304.method_1420(new class_3675.class_306(class_3675.class_307.field_1668, code));
        client.tick();
    }

    public static void press(class_437 screen, String label) {
        for (class_364 child : screen.method_25396()) {
            if (child instanceof class_4264 button && button.method_25369().getString().startsWith(label)) {
                button.method_25306();
                return;
            }
        }
        throw new IllegalArgumentException("No button " + label);
    }

    public static List<String> draw(class_437 screen) {
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        return context.drawn;
    }

    public static void main(String[] args) throws Exception {
        load();
        class_3218 world = world();
        class_746 player = spawn(world, new class_746(), 0, 0);
        List<PokemonEntity> pokemon = List.of(spawn(world, new PokemonEntity(player, "Pikachu"), 2, 0),
                spawn(world, new PokemonEntity(player, "Eevee"), -2, 0));
        class_1308 zombie = spawn(world, mob("zombie", 20), 3, 3);
        hit(world, player, zombie);
        System.out.println("A zombie hit the player at tick " + world.method_8510() + ".");
        ComponentKey<?> guardian = ComponentRegistry.get(new class_2960("guardian-instincts", "guardian"));
        for (PokemonEntity each : pokemon) {
            class_2487 nbt = new class_2487();
            guardian.get(each).writeToNbt(nbt);
            class_1309 target = each.method_5968();
            System.out.println(each.method_5476().getString() + " targets "
                    + (target == null ? "nothing" : target.method_5476().getString()) + "; guardian state " + nbt);
        }
        class_310 client = client(world, player);
        pressKey(client, GLFW.GLFW_KEY_G);
        System.out.println("Pressed G; " + client.field_1755.getClass().getSimpleName() + " shows:");
        draw(client.field_1755).forEach(System.out::println);
        press(client.field_1755, "Role");
        System.out.println("Pressed the role button; the screen shows:");
        draw(client.field_1755).forEach(System.out::println);
        tick(world, 80);
        hit(world, player, zombie);
        System.out.println("Past the cooldown the zombie hit again; the player's effects: "
                + player.getActiveStatusEffects().values());
    }
}
