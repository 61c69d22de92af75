package com.drameria.chi.menu.data;

import com.drameria.chi.menu.App;
import com.drameria.chi.menu.entity.DataModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's articles, read once from the asset articles.txt, one "title|text" a line: entries 0 to
 * 19 are the home tab's, 20 to 59, 60 to 99 and 100 to 139 the three More pages'.
 */
public class DataRepository {

    private static List<DataModel> models;

    public static synchronized List<DataModel> getAllModels() {
        if (models == null) {
            models = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    App.getInstance().getAssets().open("articles.txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] parts = line.split("\\|", 2);
                    models.add(new DataModel(parts[0], parts[1]));
                }
            } catch (IOException e) {
                throw new IllegalStateException("articles.txt can't be read", e);
            }
        }
        return models;
    }
}
