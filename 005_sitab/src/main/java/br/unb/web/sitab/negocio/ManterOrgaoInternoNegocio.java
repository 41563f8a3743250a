/*
 * Local EJB contract for OrgaoInterno: CRUD plus paged filtering, buscarTodosAtivos with optional
 * ordering or ordered by denominacao, and lookup by codigoSipes with or without a reference date.
 * It also makes validacao public, so callers can run the date checks directly.
 */
package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.fast.core.pagina.Pagina;
import br.unb.fast.core.pagina.Paginador;
import br.unb.web.sitab.pojo.OrgaoInterno;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;

@Local
public interface ManterOrgaoInternoNegocio extends ICrudNegocio<OrgaoInterno> {

	Paginador<OrgaoInterno> filtrar(OrgaoInterno entidade, Pagina pagina);

	List<OrgaoInterno> buscarTodosAtivos();

	OrgaoInterno buscarPorCodigoSipes(String codigoSipes);

	OrgaoInterno buscarPorCodigoSipes(String codigoSipes, Date dataReferencia);

	List<OrgaoInterno> buscarTodosAtivos(List<String> order);

	List<OrgaoInterno> buscarTodosAtivosOrderByDenominacao();
	
	void validacao(OrgaoInterno orgaoInterno, boolean incluir);

}
