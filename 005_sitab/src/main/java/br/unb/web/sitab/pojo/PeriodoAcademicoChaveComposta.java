/*
 * Composite key of PeriodoAcademico with value equality, so two instances with the same nivel and
 * periodo count as the same key.
 */
package br.unb.web.sitab.pojo;

import java.io.Serializable;

/**
 * Chave composta de PeriodoAcademico: nível e período.
 */
public class PeriodoAcademicoChaveComposta implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer nivel;

	private Integer periodo;

	public PeriodoAcademicoChaveComposta() {
	}

	public PeriodoAcademicoChaveComposta(Integer nivel, Integer periodo) {
		this.nivel = nivel;
		this.periodo = periodo;
	}

	public Integer getNivel() {
		return nivel;
	}

	public void setNivel(Integer nivel) {
		this.nivel = nivel;
	}

	public Integer getPeriodo() {
		return periodo;
	}

	public void setPeriodo(Integer periodo) {
		this.periodo = periodo;
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof also rejects null; null fields match only null fields, through
		// Objects.equals.
		if (!(obj instanceof PeriodoAcademicoChaveComposta)) {
			return false;
		}
		PeriodoAcademicoChaveComposta outra = (PeriodoAcademicoChaveComposta) obj;
		return java.util.Objects.equals(nivel, outra.nivel) && java.util.Objects.equals(periodo, outra.periodo);
	}

	@Override
	public int hashCode() {
		// Hashes both fields, so it agrees with equals; because setters can change them, a key
		// altered while inside a hash set or map is no longer found.
		return java.util.Objects.hash(nivel, periodo);
	}
}
