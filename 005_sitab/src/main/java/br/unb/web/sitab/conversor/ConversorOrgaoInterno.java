package br.unb.web.sitab.conversor;

import br.unb.fast.web.converter.ConversorEntidade;
import br.unb.web.sitab.negocio.ManterOrgaoInternoNegocio;
import br.unb.web.sitab.pojo.OrgaoInterno;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Esse conversor deve servir para mapear e transformar em tela os objetos OrgaoInterno (EE),
 * usando o codigoSipes como value.
 * 	
 */
@Named
public class ConversorOrgaoInterno extends ConversorEntidade<OrgaoInterno> {

	public static final String TABELA_ORGAOINTERNO_TODOS = "TABELA_ORGAOINTERNO_TODOS";
	public static final String TABELA_ORGAOINTERNO_TODOSNAOEXTINTOS = "TABELA_ORGAOINTERNO_TODOSNAOEXTINTOS";
	public static final String TABELA_ORGAOINTERNO_TODOSNAOEXTINTOS_DATA = "TABELA_ORGAOINTERNO_TODOSNAOEXTINTOS_DATA";
	
	public String getNome() {
		return TABELA_ORGAOINTERNO_TODOS;
	}
	
	/**
	 * Alternate list names exposed by getAlias; only the second changes lookup behaviour in getId
	 * and getEntidade.
	 */
	private String[] sinonimos = 
			new String[]{
			TABELA_ORGAOINTERNO_TODOSNAOEXTINTOS,
			TABELA_ORGAOINTERNO_TODOSNAOEXTINTOS_DATA};

	public String[] getAlias() {
		return sinonimos;
	}
	
	@Inject private ManterOrgaoInternoNegocio orgaoInternoNegocio;
	
	@Override
	public ManterOrgaoInternoNegocio getNegocios() {
		return orgaoInternoNegocio;
	}
	
	/**
	 * Generic way of getting the descricao from the id:value on select items. 
	 */
	public String getId(Object valor){
		// Null gives an empty label; a String is taken as a codigoSipes key and resolved to its
		// descricao, falling through to the raw string when no entity matches.
		if (valor == null) return "";
		if (valor instanceof String) {
			if (((String) valor).isEmpty()) return "";
			OrgaoInterno orgaoInterno = null;
			String sValor = (String) valor;
			// A lista com data busca apenas os orgaos vigentes na data atual
			if (getNomeLista().equalsIgnoreCase(ConversorOrgaoInterno.TABELA_ORGAOINTERNO_TODOSNAOEXTINTOS_DATA)) {
				Date data = new Date(System.currentTimeMillis());
				orgaoInterno = orgaoInternoNegocio.buscarPorCodigoSipes(sValor, data);
			} else {
				orgaoInterno = orgaoInternoNegocio.buscarPorCodigoSipes(sValor);
			}
			if (orgaoInterno != null) return orgaoInterno.getDescricao();
			}
		else if (valor instanceof OrgaoInterno) {
			OrgaoInterno orgaoInterno = (OrgaoInterno) valor;
			// An entity maps to its trimmed code, so " 123 " becomes "123"; a missing code gives
			// null rather than an empty string.
			if (orgaoInterno.getCodigoSipes() == null) return null;
			return orgaoInterno.getCodigoSipes().trim();
		} else if (valor instanceof Integer) {
			// An Integer is taken as the entity id; an unknown id falls through to toString.
			OrgaoInterno orgaoInterno = orgaoInternoNegocio.buscar((Integer)valor);
			if (orgaoInterno != null) return orgaoInterno.getDescricao();
		}
		
		return valor.toString();
	};

	
	/**
	 * Generic way of getting the entity from the id:value on select items.
	 */
	public Object getEntidade(String valor){
		// The lookup result is returned as is, so the caller gets whatever the business object
		// yields for an unmatched code.
		OrgaoInterno orgaoInterno = null;
		if (getNomeLista().equalsIgnoreCase(ConversorOrgaoInterno.TABELA_ORGAOINTERNO_TODOSNAOEXTINTOS_DATA)) {
			Date data = new Date(System.currentTimeMillis());
			orgaoInterno = orgaoInternoNegocio.buscarPorCodigoSipes(valor, data);
		} else {
			orgaoInterno = orgaoInternoNegocio.buscarPorCodigoSipes(valor);
		}
		return orgaoInterno;
	}


	/**
	 * Report codigoSipes and denominacao as this entity's code and label property names.
	 */
	public String getNomeCodigo() {
		return "codigoSipes";
	}


	public String getNomeDenominacao() {
		return "denominacao";
	}
	
}
