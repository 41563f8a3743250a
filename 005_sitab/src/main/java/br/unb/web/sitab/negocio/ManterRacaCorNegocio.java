package br.unb.web.sitab.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.sitab.pojo.RacaCor;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ManterRacaCorNegocio extends ICrudNegocio<RacaCor> {

	/**
	 * Text from the caller's last blank-denominação rejection; null until one happens.
	 */
	public String getMsg();

	public void incluir(RacaCor entidade);

	public void alterar(RacaCor entidade);

	public List<RacaCor> buscarTodos();
}
