/*
 * Builds combo-box options for NaturezaJuridica: preencheSelectOneMenu calls the overridden
 * buscarTodos, which loads all rows ordered by denominacao, then criarSelectItens turns each into
 * a SelectItem of codigoNaturezaJuridica and denominacao.
 */
package br.unb.web.pessoa.persistencia;

import br.unb.web.pessoa.pojo.NaturezaJuridica;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.faces.model.SelectItem;

import org.apache.commons.beanutils.BeanUtils;

@Stateless(name = "NaturezaJuridicaPessoaLibDAOImpl")
public class NaturezaJuridicaDAOImpl extends GlobalDAOImpl<NaturezaJuridica, Integer> implements NaturezaJuridicaDAO {
	@SuppressWarnings("rawtypes")
	protected List<SelectItem> criarSelectItens(Collection colecao, String valorPrimeiraOpcao, String descricaoPrimeiraOpcao, String atributoValor, String atributoDescricao) {
		List<SelectItem> retorno = new ArrayList<SelectItem>();

		// An object whose property cannot be read is printed to standard output and skipped, so
		// the result may hold fewer items than the input.
		for (Object objeto : colecao) {
			try {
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
	 * Monta a lista de Naturezas Juridicas para uso em combo
	 * 
	 * @return
	 */
	public List<SelectItem> preencheSelectOneMenu() {

		// Null is returned if the query throws.
		List<SelectItem> itens = null;
		try {			
			List<NaturezaJuridica> resultado = this.buscarTodos();
			itens = this.criarSelectItens(resultado, "", "", "codigoNaturezaJuridica", "denominacao");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return itens;
	}

	
	/**
	 * NOT_SUPPORTED runs the query outside any transaction, suspending the caller's one; the
	 * ordering by denominacao also fixes the combo's order.
	 */
	@Override
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<NaturezaJuridica> buscarTodos() {
		return super.buscarPorJPQL("select this from NaturezaJuridica this order by this.denominacao");
	}
}
