/*
 * Stand-in for the visual search service (app-vsearch host, ImageSearchRepoImpl): POST auth gives
 * a short-lived token; POST similar-images with that token and {"data": "data:image/...;base64,..."}
 * answers {"data": {"similar_images": [{"post_id": ...}, ...]}}: the live posts whose images look
 * like the sent one, best first. Likeness is computed from the pixels: half the overlap of the
 * two images' colour histograms (4 levels a channel), half how close their 8x8 grids of mean
 * colours are. Posts under half likeness are left out.
 */
package com.jalnelor.standin.server;

import fi.iki.elonen.NanoHTTPD.Response;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

final class VisualSearch {
    static final String HOST = "app-vsearch.classifieds.example";
    static final int TOKEN_SECONDS = 3600;
    static final double MIN_LIKENESS = 0.5;
    static final int MAX_RESULTS = 20;

    private VisualSearch() {
    }

    static Response handle(StandInServer server, StandInServer.Request r) throws IOException {
        Store store = server.store();
        // the app joins its base URL and "/auth" (the stand-in's bare-host base ends in "/")
        String path = r.path().replaceFirst("^/+", "");
        if (r.method().equals("POST") && path.equals("auth")) {
            int expires = Auth.now() + TOKEN_SECONDS;
            String token = UUID.randomUUID().toString();
            store.insert("visualSearchTokens", Call.row("token", token, "expiresAt", expires));
            return StandInServer.json(Response.Status.OK, Call.row("data", Call.row("access_token", token, "expires_at", expires)));
        }
        if (r.method().equals("POST") && path.equals("similar-images")) {
            Map<String, Object> token = r.bearer() == null ? null : store.by("visualSearchTokens", "token", r.bearer());
            if (token == null || Posts.intOf(token.get("expiresAt")) < Auth.now()) {
                return StandInServer.json(Response.Status.UNAUTHORIZED, Call.row("error", "no valid token"));
            }
            String data = String.valueOf(r.json().get("data"));
            BufferedImage image;
            try {
                image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1))));
            } catch (IllegalArgumentException e) {
                image = null;
            }
            if (image == null) {
                return StandInServer.json(Response.Status.BAD_REQUEST, Call.row("error", "not an image"));
            }
            return StandInServer.json(Response.Status.OK, Call.row("data", Call.row("similar_images", similar(server, features(image)))));
        }
        return StandInServer.json(Response.Status.NOT_FOUND, Call.row("error", "no such endpoint: " + r.method() + " " + HOST + "/" + r.path()));
    }

    /** The live posts with an image at least half alike, best first: {post_id, score}. */
    static List<Map<String, Object>> similar(StandInServer server, double[] wanted) throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> post : server.store().where("posts", Posts::live)) {
            double best = 0;
            Object images = post.get("imagesList");
            for (Object path : images instanceof List ? (List<?>) images : List.of()) {
                byte[] bytes = server.media(String.valueOf(path));
                BufferedImage image = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
                if (image != null) {
                    best = Math.max(best, likeness(wanted, features(image)));
                }
            }
            if (best >= MIN_LIKENESS) {
                out.add(Call.row("post_id", post.get("id"), "score", Math.round(best * 1000) / 1000.0));
            }
        }
        out.sort(Comparator.comparingDouble((Map<String, Object> m) -> (Double) m.get("score")).reversed());
        return out.size() > MAX_RESULTS ? out.subList(0, MAX_RESULTS) : out;
    }

    /** 64 histogram shares (4 levels of red, green, blue) then the 8x8 grid's mean colours (0..1). */
    static double[] features(BufferedImage image) {
        int w = image.getWidth();
        int h = image.getHeight();
        double[] f = new double[64 + 8 * 8 * 3];
        int[] cellCount = new int[64];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                int red = (rgb >> 16) & 0xff;
                int green = (rgb >> 8) & 0xff;
                int blue = rgb & 0xff;
                f[(red / 64) * 16 + (green / 64) * 4 + blue / 64] += 1.0 / (w * h);
                int cell = (y * 8 / h) * 8 + x * 8 / w;
                cellCount[cell]++;
                f[64 + cell * 3] += red;
                f[64 + cell * 3 + 1] += green;
                f[64 + cell * 3 + 2] += blue;
            }
        }
        for (int cell = 0; cell < 64; cell++) {
            for (int c = 0; c < 3; c++) {
                f[64 + cell * 3 + c] = cellCount[cell] == 0 ? 0 : f[64 + cell * 3 + c] / cellCount[cell] / 255.0;
            }
        }
        return f;
    }

    /** 0 (nothing alike) to 1 (the same colours in the same places). */
    static double likeness(double[] a, double[] b) {
        double overlap = 0;
        for (int i = 0; i < 64; i++) {
            overlap += Math.min(a[i], b[i]);
        }
        double diff = 0;
        for (int i = 64; i < a.length; i++) {
            diff += Math.abs(a[i] - b[i]);
        }
        return 0.5 * overlap + 0.5 * (1 - diff / (a.length - 64));
    }
}
