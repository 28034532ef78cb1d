/*
 * Stand-in for the insurer's quote (cotizacion) and fraccionamiento service, which can't be
 * reached from here. It listens on the loopback address, at the port and paths of the URLs in
 * servicios.properties, and computes every answer from the request it got.
 */
package seldetra.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioStub {

    /** Prima neta = suma asegurada x TASA_PRIMA. */
    public static final double TASA_PRIMA = 0.002;
    /** Prima bruta = prima neta x (1 + TASA_IMPUESTO). */
    public static final double TASA_IMPUESTO = 0.18;
    /** Prima ahorro = prima neta x PORCENTAJE_AHORRO. */
    public static final double PORCENTAJE_AHORRO = 0.3;
    /** Years of every financing; planificadorFinancieroBase has one entry per year. */
    public static final int PLAZO_ANIOS = 26;

    private final HttpServer servidor;
    private final Map<String, Double> primaNetaPorTransaccion = new ConcurrentHashMap<>();
    private final AtomicLong secuencia = new AtomicLong();

    /**
     * Starts listening at once; both URLs of servicios.properties must share one port.
     */
    public ServicioStub() throws IOException {
        Properties servicios = new Properties();
        try (InputStream in = ServicioStub.class.getResourceAsStream("/servicios.properties")) {
            servicios.load(in);
        }
        URI cotizacion = URI.create(servicios.getProperty("cotizacion"));
        URI fraccionamiento = URI.create(servicios.getProperty("fraccionamiento"));
        servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), cotizacion.getPort()), 0);
        servidor.createContext(cotizacion.getPath(), intercambio -> responder(intercambio, this::cotizar));
        servidor.createContext(fraccionamiento.getPath(), intercambio -> responder(intercambio, this::fraccionar));
        servidor.start();
    }

    public void detener() {
        servidor.stop(0);
    }

    private JSONObject cotizar(JSONObject payload) {
        JSONObject plan = payload.getJSONObject("plan");
        JSONArray datos = payload.getJSONArray("datosParticulares");
        double primaNeta = Double.parseDouble(datos.getJSONObject(0).getString("descripcion")) * TASA_PRIMA;
        JSONArray datosRespuesta = new JSONArray();
        for (int i = 0; i < datos.length(); i++) {
            JSONObject dato = datos.getJSONObject(i);
            datosRespuesta.put(new JSONObject().put("nombre", dato.getString("nombre")).put("descripcion", dato.getString("descripcion")));
        }
        String ideTransaccion = "COT-" + secuencia.incrementAndGet();
        primaNetaPorTransaccion.put(ideTransaccion, primaNeta);
        return new JSONObject().put("ideTransaccion", ideTransaccion)
                .put("plan", new JSONObject().put("idePlan", String.valueOf(plan.getJSONArray("idePlan").get(0)))
                        .put("idpMoneda", plan.getString("idpMoneda")).put("primaNeta", primaNeta))
                .put("datosParticulares", datosRespuesta);
    }

    /**
     * Plan p of the request is taken as p installments a year, each of prima bruta / p.
     */
    private JSONObject fraccionar(JSONObject payload) {
        String ideTransaccion = payload.getString("ideTransaccion");
        Double primaNeta = primaNetaPorTransaccion.get(ideTransaccion);
        if (primaNeta == null) {
            throw new ErrorServicio(404, "Transaccion no emitida: " + ideTransaccion);
        }
        double primaBruta = primaNeta * (1 + TASA_IMPUESTO);
        LocalDate inicio = LocalDate.now();
        JSONArray pedidos = payload.getJSONArray("financiamiento");
        JSONArray financiamiento = new JSONArray();
        for (int i = 0; i < pedidos.length(); i++) {
            int cuotasPorAnio = pedidos.getJSONObject(i).getInt("idePlanFinanciamiento");
            JSONArray base = new JSONArray();
            for (int anio = 1; anio <= PLAZO_ANIOS; anio++) {
                JSONArray giros = new JSONArray();
                for (int cuota = 0; cuota < cuotasPorAnio; cuota++) {
                    giros.put(new JSONObject().put("mtoGiro", primaBruta / cuotasPorAnio));
                }
                base.put(new JSONObject().put("ideFinanciamiento", ideTransaccion + "-" + cuotasPorAnio + "-" + anio)
                        .put("prvGiroFinanciamiento", giros));
            }
            financiamiento.put(new JSONObject().put("primaNeta", primaNeta).put("primaBruta", primaBruta)
                    .put("primaAhorro", primaNeta * PORCENTAJE_AHORRO)
                    .put("fechaInicio", inicio.toString()).put("fechaFinal", inicio.plusYears(PLAZO_ANIOS).toString())
                    .put("planificadorFinancieroBase", base));
        }
        return new JSONObject().put("ideTransaccion", ideTransaccion).put("primaNeta", String.valueOf(primaNeta))
                .put("plan", new JSONObject().put("financiamiento", financiamiento));
    }

    private void responder(HttpExchange intercambio, Function<JSONObject, JSONObject> operacion) throws IOException {
        int codigo = 200;
        String mensaje = "OK";
        JSONObject respuesta = new JSONObject();
        try {
            String cuerpo = new String(intercambio.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            respuesta.put("payload", new JSONArray().put(operacion.apply(new JSONObject(cuerpo).getJSONObject("payload"))));
        } catch (ErrorServicio e) {
            codigo = e.codigo;
            mensaje = e.getMessage();
        } catch (JSONException | NumberFormatException e) {
            codigo = 400;
            mensaje = "Solicitud invalida: " + e.getMessage();
        }
        respuesta.put("status", new JSONObject().put("codigo", codigo).put("mensaje", mensaje));
        byte[] salida = respuesta.toString().getBytes(StandardCharsets.UTF_8);
        intercambio.getResponseHeaders().set("Content-Type", "application/json");
        intercambio.sendResponseHeaders(codigo, salida.length);
        try (OutputStream out = intercambio.getResponseBody()) {
            out.write(salida);
        }
    }

    private static class ErrorServicio extends RuntimeException {
        private final int codigo;

        ErrorServicio(int codigo, String mensaje) {
            super(mensaje);
            this.codigo = codigo;
        }
    }
}
