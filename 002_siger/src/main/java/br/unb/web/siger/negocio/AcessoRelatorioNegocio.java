/*
 * Business contract for AcessoRelatorio records: inherited CRUD plus filtering, lookup of one
 * record by profile and report, listing by report code, and filtrarSP with its mostrarSomenteDono
 * flag.
 */
package br.unb.web.siger.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.siger.pojo.AcessoRelatorio;
import br.unb.web.siger.pojo.Relatorio;

import java.util.List;

public interface AcessoRelatorioNegocio extends ICrudNegocio<AcessoRelatorio> {

	List<AcessoRelatorio> filtrarAcessoRelatorio(AcessoRelatorio acessoRelatorio);
	AcessoRelatorio buscarPorPerfil(Integer idPerfil, Integer codigoRelatorio);
	List<AcessoRelatorio> filtrarSP(Integer codigoPessoaLogada, Relatorio relatorio, Boolean mostrarSomenteDono);
	List<AcessoRelatorio> buscarPorCodigoRelatorio(Integer codigoRelatorio);
	
}
