/*
 * Contract for Relatorio persistence that adds a duplicate check and a listing of reports by data
 * source code.
 */
package br.unb.web.siger.persistencia;

import br.unb.fast.core.camada.persistencia.orm.IGenericJpaDAO;
import br.unb.web.siger.pojo.Relatorio;

import java.util.List;

/**
 * @see RelatorioDAOImpl
 * 
 */
public interface RelatorioDAO extends IGenericJpaDAO<Relatorio, Integer> {

	public List<Relatorio> buscarRepetido(Relatorio entidade);
	
	public List<Relatorio> buscarPorFontesDados(Integer codigoFonteDados);
}
