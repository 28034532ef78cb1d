package seldetra.api.util;

import io.restassured.RestAssured;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Picks the service URL for an option ("cotizacion", "fraccionamiento") from servicios.properties
 * and makes it the address that the next request goes to.
 */
public class ListaServiciosUtil {

    private static final String ARCHIVO_SERVICIOS = "/servicios.properties";

    public void urlServicio(String opcion) {
        Properties servicios = new Properties();
        // A missing file gives a null stream, and load then throws NullPointerException, not the
        // UncheckedIOException below.
        try (InputStream in = ListaServiciosUtil.class.getResourceAsStream(ARCHIVO_SERVICIOS)) {
            servicios.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // This is RestAssured's global baseURI, so every later request in the JVM uses it; an
        // unknown option sets it to null.
        RestAssured.baseURI = servicios.getProperty(opcion);
    }
}
