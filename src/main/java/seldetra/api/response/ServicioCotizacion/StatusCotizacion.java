package seldetra.api.response.ServicioCotizacion;

/**
 * Gson mapping of the "status" block of the quotation response; none of its keys are read.
 */
public class StatusCotizacion {
}
