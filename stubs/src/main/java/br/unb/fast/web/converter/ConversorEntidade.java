/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.web.converter;

import br.unb.fast.core.camada.negocio.ICrudNegocio;

import java.io.Serializable;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.model.SelectItem;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Conversor JSF de uma lista de entidades, achado pelo nome da lista (getNome ou um de getAlias).
 * A chave do item é a propriedade getNomeCodigo da entidade; o rótulo, getNomeDenominacao.
 */
@SuppressWarnings("rawtypes")
public abstract class ConversorEntidade<T> implements Converter {

	private String nomeLista;

	public abstract String getNome();

	public abstract ICrudNegocio<T> getNegocios();

	public String[] getAlias() {
		return new String[0];
	}

	/**
	 * O nome sob o qual a lista em uso achou este conversor.
	 */
	public String getNomeLista() {
		return nomeLista == null ? getNome() : nomeLista;
	}

	public void setNomeLista(String nomeLista) {
		this.nomeLista = nomeLista;
	}

	public String getNomeCodigo() {
		return "codigo";
	}

	public String getNomeDenominacao() {
		return "denominacao";
	}

	/**
	 * A entidade da chave: numérica, buscada como Integer; senão, como texto.
	 */
	public Object getEntidade(String valor) {
		if (valor == null || valor.trim().isEmpty()) {
			return null;
		}
		String chave = valor.trim();
		return getNegocios().buscar(chave.matches("-?\\d+") ? (Serializable) Integer.valueOf(chave) : chave);
	}

	public String getId(Object valor) {
		if (valor == null) {
			return "";
		}
		if (valor instanceof String || valor instanceof Number) {
			return valor.toString();
		}
		Object chave = propriedade(valor, getNomeCodigo());
		return chave == null ? "" : chave.toString();
	}

	/**
	 * Os itens da lista: na inclusão (valorAtual nulo) e na alteração, que mantém o valor atual.
	 */
	public SelectItem[] getSelectItems(T filtro, Serializable valorAtual) {
		List<T> entidades = valorAtual == null
				? getNegocios().buscarParaComboInclusao(null, filtro, getNomeLista())
				: getNegocios().buscarParaComboAlteracao(valorAtual, filtro, getNomeLista());
		SelectItem[] itens = new SelectItem[entidades.size()];
		for (int i = 0; i < itens.length; i++) {
			Object rotulo = propriedade(entidades.get(i), getNomeDenominacao());
			itens[i] = new SelectItem(getId(entidades.get(i)), rotulo == null ? "" : rotulo.toString());
		}
		return itens;
	}

	private static Object propriedade(Object bean, String nome) {
		try {
			return PropertyUtils.getProperty(bean, nome);
		} catch (Exception e) {
			throw new IllegalArgumentException("Propriedade " + nome + " de " + bean.getClass().getName(), e);
		}
	}

	public Object getAsObject(FacesContext contexto, UIComponent componente, String valor) {
		return getEntidade(valor);
	}

	public String getAsString(FacesContext contexto, UIComponent componente, Object valor) {
		return getId(valor);
	}
}
