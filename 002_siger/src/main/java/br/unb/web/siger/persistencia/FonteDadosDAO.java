package br.unb.web.siger.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.siger.pojo.FonteDados;

import java.util.List;

/**
 * Interface que herdada por {@link IGenericJpaDAO}<br>
 * Referência a {@link FonteDados}.<br>
 */
public interface FonteDadosDAO extends IGenericJpaDAO<FonteDados, Integer> {

	/**
	 * Método para fazer a filtragem de {@link FonteDados} por {@link Sistema} que serão levados para a camada @NEGÓCIO
	 *
	 * @param codigoSistema é id do sistema.
	 * @return objeto do tipo {@link FonteDados}
	 */
	List<FonteDados> buscarFonteDadosPorSistema(Integer codigoSistema);
}
