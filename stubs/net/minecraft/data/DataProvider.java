// Plain stand-in for Minecraft's DataProvider, written for this project: something that writes generated files.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public interface DataProvider {
    CompletableFuture<?> m_213708_(CachedOutput output);

    String m_6055_();

    /** Writes the JSON, indented, as UTF-8. */
    static void saveStable(CachedOutput output, JsonElement json, Path path) {
        try {
            output.writeIfNeeded(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
