/*
 * Converter for ClasSIAFI entities that gives the framework its name, TABELA_CLASSIAFI, and the
 * injected business bean; ManterClasSIAFINegocioImpl answers combo lookups by passing straight to
 * the inherited generic search.
 */
package br.unb.web.simar.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.simar.negocio.ManterClasSIAFINegocio;
import br.unb.web.simar.pojo.ClasSIAFI;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Converter for ClasSIAFI entities. ManterClasSIAFINegocioImpl reads its combo list on every call.
 */
@Named
public class ConversorClasSIAFI extends ConversorEntidade<ClasSIAFI> {

	@Inject
	private ManterClasSIAFINegocio manterClasSIAFINegocio;
	public final static String TABELA_CLASSIAFI = "TABELA_CLASSIAFI";

	@Override
	public String getNome() {
		return TABELA_CLASSIAFI;
	}

	@Override
	public ManterClasSIAFINegocio getNegocios() {
		return manterClasSIAFINegocio;
	}

}
