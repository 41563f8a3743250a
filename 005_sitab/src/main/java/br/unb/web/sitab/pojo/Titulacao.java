/*
 * Maps a TB_Titulacao row to a JPA entity holding a generated key, a short sigla, a description
 * and an extinct flag. equals, hashCode and toString all combine sigla and description, in that
 * order. codigo and extinto stay out of every comparison.
 */
package br.unb.web.sitab.pojo;

import br.unb.fast.core.annotation.tipo.Text;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TB_Titulacao")
public class Titulacao extends AbstractPojo implements Serializable {
	
	private static final long serialVersionUID = 7584871027431949859L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "TitCodigo")
	@Text(label = "Código")
	private Integer codigo;
	
	@Column(name = "TitSigla")
	@Text(label = "Sigla", maxlength = 2, obrigatorio = true, caixaalta = true)
	private String sigla;
	
	@Column(name = "TitDenominacao")
	@Text(size = 60, obrigatorio = true, maxlength = 60, label = "Denominação")
	private String denominacao;
	
	@Column(name = "TitExtinto")
	@Text(label = "Extinto")
	private boolean extinto;
	
	public Integer getCodigo() {
		return this.codigo;
	}
	
	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}
	
	@Override
	public String getDenominacao() {
		return denominacao;
	}
	
	public void setDenominacao(String denominacao) {
		this.denominacao = denominacao;
	}
	
	public boolean isExtinto() {
		return this.extinto;
	}
	
	public void setExtinto(boolean extinto) {
		this.extinto = extinto;
	}
	
	public void setSigla(String sigla) {
		this.sigla = sigla;
	}
	
	@Override
	public String getSigla() {
		return sigla;
	}
	
	/**
	 * Both fields must match, and each treats two nulls as equal. A null sigla on one side and a
	 * non-null one on the other gives false.
	 */
	@Override
	public boolean equals(Object otherObject) {
		if (otherObject == this) {
			return true;
		}
		if ((otherObject == null) || (!(otherObject instanceof Titulacao))) {
			return false;
		}
		
		boolean equalsResult = true;
		Titulacao other = (Titulacao) otherObject;
		equalsResult = equalsResult
				&& ((this.getSigla() != null) ? this
						.getSigla().equals(other.getSigla())
						: (this.getSigla() == null && other
								.getSigla() == null));
		
		equalsResult = equalsResult
				&& ((this.getDenominacao() != null) ? this
						.getDenominacao().equals(other.getDenominacao())
						: (this.getDenominacao() == null && other
								.getDenominacao() == null));
		
		return equalsResult;
	}
	
	@Override
	public int hashCode() {
		// Sigla's hash is multiplied by 31 before the description's hash is added. For example,
		// sigla "A" (hash 65) with a null description gives 31 * 65 = 2015.
		int hashValue = 0;
		int prime = 31;
		hashValue = prime * hashValue
				+ ((this.getSigla() != null) ? this.getSigla().hashCode() : 0);
		hashValue = prime * hashValue
				+ ((this.getDenominacao() != null) ? this.getDenominacao()
						.hashCode() : 0);
		
		return hashValue;
	}
	
	@Override
	public String toString() {
		// Prints "null" for a missing field rather than throwing, e.g. "tabela = Titulacao , sigla
		// = null, denominacao = null".
		return "tabela = Titulacao , sigla = "
				+ ((this.getSigla() == null) ? "null" : this.getSigla()
						.toString())
				+ ", "
				+ "denominacao = "
				+ ((this.getDenominacao() == null) ? "null" : this
						.getDenominacao().toString());
	}
	
}
