// Stand-in for the app's two network hosts (frames pack, photo service), for the tests and the start.
package com.pelvavex.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the two hosts the app's network jobs call, on 127.0.0.1 and an ephemeral port:
 * the frames host, which serves the frames pack zipped from a folder of category folders, and the
 * photo service, which answers the photoset page call from a folder of pictures and serves them.
 */
public class StubHost {

    public static final String PACK_PATH = "/data/uploads/tma_resources/snow_frame.zip";
    public static final String SERVICE_PATH = "/services/rest/";
    public static final String PHOTOS_PATH = "/photos/";

    private final File framesRoot;
    private final File photosDir;
    private final HttpServer server;

    public StubHost(File framesRoot, File photosDir) throws IOException {
        this.framesRoot = framesRoot;
        this.photosDir = photosDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PACK_PATH, this::servePack);
        server.createContext(SERVICE_PATH, this::servePhotoset);
        server.createContext(PHOTOS_PATH, this::servePhoto);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String framesPackUrl() {
        return baseUrl() + PACK_PATH;
    }

    public String photoServiceUrl() {
        return baseUrl() + SERVICE_PATH + "?method=flickr.photosets.getPhotos";
    }

    public void stop() {
        server.stop(0);
    }

    private void servePack(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipped)) {
            for (File category : sorted(framesRoot)) {
                for (File file : sorted(category)) {
                    zip.putNextEntry(new ZipEntry(category.getName() + "/" + file.getName()));
                    zip.write(Files.readAllBytes(file.toPath()));
                    zip.closeEntry();
                }
            }
        }
        send(exchange, "application/zip", zipped.toByteArray());
    }

    /**
     * The whole folder stands for one photoset in this stub: photoset_id and api_key are never
     * checked and stat is always ok, whereas Flickr answers stat fail for a missing or invalid
     * key.
     */
    private void servePhotoset(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        readParams(exchange.getRequestURI().getRawQuery(), params);
        readParams(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        int perPage = Integer.parseInt(params.getOrDefault("per_page", "100"));
        // Pages count from 1; a lower page number gives the first page.
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        List<File> photos = sorted(photosDir);
        List<Map<String, String>> items = new ArrayList<>();
        for (int i = (page - 1) * perPage; i < Math.min(photos.size(), page * perPage); i++) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(i + 1));
            item.put("title", photos.get(i).getName());
            // url_o is set for every photo here, while Flickr returns it only when the extras
            // parameter asks for url_o.
            item.put("url_o", baseUrl() + PHOTOS_PATH + photos.get(i).getName());
            items.add(item);
        }
        Map<String, Object> photoset = new LinkedHashMap<>();
        photoset.put("photo", items);
        photoset.put("page", page);
        photoset.put("perpage", perPage);
        photoset.put("pages", (photos.size() + perPage - 1) / perPage);
        photoset.put("total", photos.size());
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("photoset", photoset);
        reply.put("stat", "ok");
        send(exchange, "application/json", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void servePhoto(HttpExchange exchange) throws IOException {
        File photo = new File(photosDir, exchange.getRequestURI().getPath().substring(PHOTOS_PATH.length()));
        if (!photo.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        // Every picture is sent as image/png whatever its real format.
        send(exchange, "image/png", Files.readAllBytes(photo.toPath()));
    }

    private static void readParams(String encoded, Map<String, String> params) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            String[] parts = pair.split("=", 2);
            params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static List<File> sorted(File dir) {
        File[] files = dir.listFiles();
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        list.sort(null);
        return list;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
