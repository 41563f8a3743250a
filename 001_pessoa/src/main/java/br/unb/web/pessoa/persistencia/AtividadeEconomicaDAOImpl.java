/*
 * Builds combo-box options from all AtividadeEconomica rows: preencheSelectOneMenu loads every
 * entity through the inherited buscarTodos and hands the list to criarSelectItens, which reads two
 * bean properties from each object to form one SelectItem.
 */
package br.unb.web.pessoa.persistencia;

import br.unb.web.pessoa.pojo.AtividadeEconomica;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.Stateless;
import javax.faces.model.SelectItem;

import org.apache.commons.beanutils.BeanUtils;

@Stateless(name = "AtividadeEconomicaPessoaLibDAOImpl")
public class AtividadeEconomicaDAOImpl extends GlobalDAOImpl<AtividadeEconomica, Integer> implements AtividadeEconomicaDAO {
	@SuppressWarnings("rawtypes")
	protected List<SelectItem> criarSelectItens(Collection colecao, String valorPrimeiraOpcao, String descricaoPrimeiraOpcao, String atributoValor, String atributoDescricao) {
		List<SelectItem> retorno = new ArrayList<SelectItem>();

		for (Object objeto : colecao) {
			try {
				// BeanUtils.getProperty returns the property as a String, so a codigo of 12 yields
				// the option value "12", not an Integer.
				Object valor = BeanUtils.getProperty(objeto, atributoValor);
				String label = BeanUtils.getProperty(objeto, atributoDescricao);
				retorno.add(new SelectItem(valor, label));
			} catch (Exception ex) {
				System.out.println(ex);
			}
		}
		return retorno;
	}

	/**
	 * Monta a lista de atividades Economicas para uso em combo
	 * 
	 * @return
	 */
	public List<SelectItem> preencheSelectOneMenu() {

		// Stays null if loading fails, so callers get null rather than an empty list.
		List<SelectItem> itens = null;
		try {
			List<AtividadeEconomica> resultado = this.buscarTodos();
			itens = this.criarSelectItens(resultado, "", "", "codigo", "denominacao");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return itens;
	}
	

}
