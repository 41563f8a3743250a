/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.camada.persistencia;

/**
 * Base das entidades. Denominação e sigla são nulas salvo quando a entidade as declara.
 */
public abstract class AbstractPojo implements Pojo {

	private static final long serialVersionUID = 1L;

	public String getDenominacao() {
		return null;
	}

	public String getSigla() {
		return null;
	}
}
