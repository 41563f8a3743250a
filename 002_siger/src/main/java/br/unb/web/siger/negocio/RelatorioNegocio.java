package br.unb.web.siger.negocio;

import br.unb.fast.core.camada.negocio.ICrudNegocio;
import br.unb.web.siger.pojo.Relatorio;

/**
 * Interface de ligando entre as camadas de @WEB e @PERSISTENCIA<br>
 * Herdada por {@link ICrudNegocio}. <br>
 * Referência a {@link Relatorio}.<br>
 */
public interface RelatorioNegocio extends ICrudNegocio<Relatorio> {

	/*
	 * (non-Javadoc)
	 * @see br.unb.fast.core.camada.negocio.ICrudNegocio#incluir(java.lang.Object)
	 */ 
	public void incluir(final Relatorio entidade);
	
	/*
	 * (non-Javadoc)
	 * @see br.unb.fast.core.camada.negocio.ICrudNegocio#alterar(java.lang.Object)
	 */ 
	public void alterar(final Relatorio entidade);
}
