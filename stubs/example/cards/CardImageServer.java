package example.cards;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Stand-in for the Gwent card image host, which can't be reached here: a small HTTP server on this machine's
 * loopback address (a free port) that answers GET PATH + "N.jpg" with a plain placeholder card, one solid
 * rounded card shape in a colour of its own for each card number N (JPEG), and 404 for anything else.
 * {@link #urlPrefix()} is the value for the app's setting "card_image_url".
 */
public final class CardImageServer {
    public static final String PATH = "/img/witcher3/gwent/card_";
    private static final Pattern CARD = Pattern.compile(Pattern.quote(PATH) + "(\\d+)\\.jpg");
    private final HttpServer server;

    public CardImageServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The URL up to the card number, on this server. */
    public String urlPrefix() {
        InetSocketAddress a = server.getAddress();
        return "http://" + a.getHostString() + ":" + a.getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Matcher m = CARD.matcher(exchange.getRequestURI().getPath());
        byte[] body = m.matches() && "GET".equals(exchange.getRequestMethod()) ? card(Integer.parseInt(m.group(1))) : null;
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** A 200x300 card: white, with one rounded card shape whose hue follows the card number. */
    private static byte[] card(int number) throws IOException {
        BufferedImage image = new BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 200, 300);
        g.setColor(Color.getHSBColor((number * 0.137f) % 1f, 0.6f, 0.7f));
        g.fillRoundRect(10, 10, 180, 280, 30, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
