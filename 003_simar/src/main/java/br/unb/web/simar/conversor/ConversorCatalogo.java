package br.unb.web.simar.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.simar.negocio.ManterCatalogoNegocio;
import br.unb.web.simar.pojo.Catalogo;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Converter for Catalogo entities. ManterCatalogoNegocioImpl checks for its name, TABELA_CATALOGO,
 * to serve the order's catalogue list.
 */
@Named
public class ConversorCatalogo extends ConversorEntidade<Catalogo> {

	@Inject
	private ManterCatalogoNegocio manterCatalogoNegocio;
	public final static String TABELA_CATALOGO = "TABELA_CATALOGO";

	@Override
	public String getNome() {
		return TABELA_CATALOGO;
	}

	@Override
	public ManterCatalogoNegocio getNegocios() {
		return manterCatalogoNegocio;
	}

}
