// Stand-in for Minecraft's MutableText: literal text is itself, translatable text resolves through
// the assets/*/lang/en_us.json files on the classpath and falls back to its key.
package net.minecraft;

import com.google.gson.Gson;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public class class_5250 implements class_2561 {
    private static Map<String, String> lang;
    private final String text;
    private final boolean translatable;
    private final StringBuilder appended = new StringBuilder();

    class_5250(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    // Colour only matters to a real renderer; the stand-in DrawContext records the text alone.
    public class_5250 method_27692(class_124 formatting) {
        return this;
    }

    public class_5250 method_27693(String text) {
        appended.append(text);
        return this;
    }

    @Override
    public String getString() {
        return (translatable ? lang().getOrDefault(text, text) : text) + appended;
    }

    @SuppressWarnings("unchecked")
    private static synchronized Map<String, String> lang() {
        // Loaded once and kept for the life of the JVM, so a change of language or resources never
        // shows, unlike Minecraft, which reloads translations with its resources.
        if (lang == null) {
            lang = new HashMap<>();
            try {
                for (URL url : Collections.list(class_5250.class.getClassLoader().getResources("assets"))) {
                    URI uri = url.toURI();
                    if (uri.getScheme().equals("jar")) {
                        FileSystems.newFileSystem(uri, Map.of());
                    }
                    try (Stream<Path> namespaces = Files.list(Path.of(uri))) {
                        for (Path file : namespaces.map(dir -> dir.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                            lang.putAll(new Gson().fromJson(Files.readString(file), Map.class));
                        }
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("Could not read the lang files", e);
            }
        }
        return lang;
    }
}
