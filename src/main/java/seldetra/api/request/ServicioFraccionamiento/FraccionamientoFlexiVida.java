package seldetra.api.request.ServicioFraccionamiento;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FraccionamientoFlexiVida {


    /**
    * Parametros: idetransacccionCotizacion,idePlanFinanciamiento
    * idePlanFinanciamiento encadenado de tipo string representa cada plan de financiamiento
    * Retorna el cuerpo request del servicio fraccionamiento
    * */
    public String crearJsonFraccionamientoFlexivida(String ideTransaccionCotizacion, String idePlanFinanciamiento) {
        JSONObject myObject = new JSONObject();
        JSONObject Trace = GenerarDatosTrace();
        myObject.put("trace", Trace);

        JSONObject Payload = new JSONObject();
        Payload.put("ideTransaccion",ideTransaccionCotizacion);

        // Generacion de cada plan de financiamiento
        JSONArray financiamiento = GenerarFinanciamiento(idePlanFinanciamiento);
        Payload.put("financiamiento",financiamiento);

        myObject.put("payload", Payload);

        return myObject.toString();
    }

    /**
     * Splits the comma-separated idePlanFinanciamiento and turns every entry into one financing
     * object. With input "10,20" it yields
     * [{idePlanFinanciamiento:10},{idePlanFinanciamiento:20}].
     */
    JSONArray GenerarFinanciamiento(String idePlanFinanciamiento){
        List<String> DatosFinan = new ArrayList<String>();

        String[] listplanfinanciamiento = idePlanFinanciamiento.split(",");

        // Only the first entry is checked, so "NA" there produces an empty array no matter what
        // follows.
        if (listplanfinanciamiento[0].compareTo("NA")!=0){//si no es NA se agregaran los items en el array

            for (int i = 0; i < listplanfinanciamiento.length; i++) {
                DatosFinan.add(listplanfinanciamiento[i]);
            }
        }

        JSONArray datosFinanciamientos = new JSONArray();
        for (int i = 0; i<DatosFinan.size(); i++){
            //idePlanFinanciamiento
            datosFinanciamientos.put(setDatoFinanciamiento(DatosFinan.get(i)));
        }
        return datosFinanciamientos;
    }


    /**
     * Every request carries the same fixed trace values, so traceId never changes between calls.
     */
    JSONObject GenerarDatosTrace(){
        JSONObject trace = new JSONObject();
        trace.put("traceId","c9cf999f-15c5-4e37-b32d-940004902687");
        trace.put("consumerId","ID_APP_BROKER");
        trace.put("serviceId","API-CORE-VEHICULAR");
        trace.put("moduleId","ID_MODULE_APP_BROKER");
        trace.put("channelCode","WEB");
        return trace;
    }

    /**
     * Integer.parseInt throws NumberFormatException on any entry that is not a plain integer,
     * including entries with surrounding spaces.
     */
    JSONObject setDatoFinanciamiento(String financiamiento){
        JSONObject datoParticularFinanciamiento = new JSONObject();

        datoParticularFinanciamiento.put("idePlanFinanciamiento",Integer.parseInt(financiamiento));

        return datoParticularFinanciamiento;
    }

}
