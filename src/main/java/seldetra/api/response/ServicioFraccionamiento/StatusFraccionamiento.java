package seldetra.api.response.ServicioFraccionamiento;

/**
 * Gson mapping of the "status" block of the fraccionamiento response; none of its keys are read.
 */
public class StatusFraccionamiento {
}
