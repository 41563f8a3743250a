/*
 * Maps one row of ItemPedidoCompra through JPA: a line of a purchase order. Each line holds an
 * item number, specification code, quantity, situation, unit, and free-text complement and detail.
 * It also holds an optional SIAFI class, agent, process link and delivered quantity. Five fields
 * are @Transient and carry display data such as specification text, CPF and agent name that the
 * row does not store. equals, hashCode and toString call getDenominacao, which this class does not
 * override, so their results follow the inherited version.
 */
package br.unb.web.simar.pojo;

import br.unb.fast.core.annotation.tipo.CPF;
import br.unb.fast.core.annotation.tipo.Lista;
import br.unb.fast.core.annotation.tipo.Text;
import br.unb.fast.core.annotation.tipo.TextArea;
import br.unb.fast.core.camada.persistencia.AbstractPojo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "ItemPedidoCompra")
public class ItemPedido extends AbstractPojo implements Serializable{

	private static final long serialVersionUID = -6026023768864456914L;
	
	/**
	 * Generated by the database on insert and null before then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="idItemPedidoCompra", unique = true, nullable = false)
	        @Text(label="Nº do Item")
	private Integer idItemPedidoCompra;
	
	/**
	 * Plain id of the parent order; no JPA relation loads the order itself.
	 */
	@Column(name = "idPedidoCompra", nullable = false)
	        @Text(label="Nº do Pedido")
	private Integer idPedidoCompra;
	
	@Column(name = "item", nullable = false)
	        @Text(label="Item")
	private Integer item;
	
	/**
	 * An Integer code labelled as the specification; the text fields especificacao and
	 * desc_especificacao are transient and nothing here derives them from it.
	 */
	@Column(name = "codigo", nullable = false)
	        @Text(label="Especificação", obrigatorio=true)
	private Integer codigo;
	
	/**
	 * The form caps input at 4 characters and rejects negatives, so values entered through it stay
	 * within 0..9999. The column is a SQL real, as PedidoDaoImpl's native SQL reads it (Float).
	 */
	@Column(name = "Quantidade", nullable = false, columnDefinition = "real")
	        @Text(label="Quantidade", maxlength=4, size=10, negativo=false, obrigatorio=true)
	private Integer quantidade;
	
	/**
	 * The value is picked from the TABELA_SITUACAOITEM list and stored as its Integer code.
	 */
	@Column(name = "Situacao", nullable = false)
	@Lista(nome="TABELA_SITUACAOITEM", label="Situação", obrigatorio=true)
	private Integer situacao;
	
	/**
	 * The column length of 3 and the form maxlength of 3 agree, so form input fits the column.
	 */
	@Column(name = "Unidade", nullable = false, length = 3)
	        @Text(label = "Unidade", maxlength=3, size = 5, obrigatorio=true)
	private String unidade;
	
	/**
	 * Optional text; the form allows up to 4000 characters in an area 8 rows high and 120 columns
	 * wide.
	 */
	@Column(name = "Complemento", nullable = true)
	        @TextArea(label = "Complemento", maxlength = 4000, cols = 120, rows = 8)
	private String complemento;
	
	@Column(name = "Detalhamento", nullable = true)
	        @TextArea(label = "Detalhamento", maxlength = 4000, cols = 120, rows = 8)
	private String detalhamento;
	
	/**
	 * Nullable, unlike the SIAFI code on Catalogo; the choices come from TABELA_CLASSIAFI.
	 */
	@Column(name = "ClasSIAFI", nullable = true)
	@Lista(nome = "TABELA_CLASSIAFI", label = "Classificação SIAFI")
	private Integer clasSIAFI;
	
	@Column(name = "Agente", nullable = true)
	        @Text(label = "Agente")
	private Integer agente;
	
	@Column(name = "idPedidosProcesso", nullable = true)
	        @Text(label = "Pedidos Processo")
	private Integer idPedidoProcesso;
	
	/**
	 * A Double, while quantidade is an Integer; the form rejects negatives and caps input at 8
	 * characters.
	 */
	@Column(name = "QuantidadeAtendida", nullable = true)
	        @Text(label = "Quantidade de Bens", maxlength = 8, negativo = false)
	private Double quantidadeAtendida;
	
	/**
	 * Transient display fields like this are set by callers, not by JPA, and are empty after every
	 * load.
	 */
	@Transient
	        @Text(label = "Especificação do Material", size = 300)
	private String especificacao;
	
	@Transient
	        @Text(label = "Especificação", size = 100)
	private String desc_especificacao;
	
	@Transient
	        @CPF(label= "CPF")
	private String cpf;
	
	@Transient
	@Text(label="Agente")
	private String nomeAgente;
	
	@Transient
	private Integer pesCodigoPessoa;

	public Integer getIdItemPedidoCompra() {
		return idItemPedidoCompra;
	}

	public void setIdItemPedidoCompra(Integer idItemPedidoCompra) {
		this.idItemPedidoCompra = idItemPedidoCompra;
	}

	public Integer getIdPedidoCompra() {
		return idPedidoCompra;
	}

	public void setIdPedidoCompra(Integer idPedidoCompra) {
		this.idPedidoCompra = idPedidoCompra;
	}

	public Integer getItem() {
		return item;
	}

	public void setItem(Integer item) {
		this.item = item;
	}

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public Integer getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(Integer quantidade) {
		this.quantidade = quantidade;
	}

	public Integer getSituacao() {
		return situacao;
	}

	public void setSituacao(Integer situacao) {
		this.situacao = situacao;
	}

	public String getUnidade() {
		return unidade;
	}

	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}

	public String getComplemento() {
		return complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public String getDetalhamento() {
		return detalhamento;
	}

	public void setDetalhamento(String detalhamento) {
		this.detalhamento = detalhamento;
	}

	public Integer getClasSIAFI() {
		return clasSIAFI;
	}

	public void setClasSIAFI(Integer clasSIAFI) {
		this.clasSIAFI = clasSIAFI;
	}

	public Integer getAgente() {
		return agente;
	}

	public void setAgente(Integer agente) {
		this.agente = agente;
	}

	public Integer getIdPedidoProcesso() {
		return idPedidoProcesso;
	}

	public void setIdPedidoProcesso(Integer idPedidoProcesso) {
		this.idPedidoProcesso = idPedidoProcesso;
	}

	public Double getQuantidadeAtendida() {
		return quantidadeAtendida;
	}

	public void setQuantidadeAtendida(Double quantidadeAtendida) {
		this.quantidadeAtendida = quantidadeAtendida;
	}

	@Override
	public boolean equals(Object otherObject) {
        if (otherObject == this) {
          return true;
        }
        if ((otherObject == null) || !(otherObject instanceof ItemPedido)) {
          return false;
        }
        ItemPedido other = (ItemPedido) otherObject;
        boolean equalsResult = true;
		// Relies on the inherited getDenominacao; whatever it returns, a null on this side matches
		// only a null on the other.
		equalsResult = equalsResult && ((this.getDenominacao() != null?
				this.getDenominacao().equals(other.getDenominacao()) :
					(this.getDenominacao() == null && other.getDenominacao() == null)));
        return equalsResult;
    }

    @Override
    public int hashCode() {
        int hashValue = 0;
        final int prime = 31;
        // Reduces to the hash of getDenominacao, or 0 when it is null, which keeps hashing in step
        // with equals.
        hashValue = prime * hashValue 
	        + ((this.getDenominacao() != null) ?
	        		this.getDenominacao().hashCode() : 0);
        return hashValue;
    }
    
    @Override
	public String toString() {
        // A denominacao of "X" gives "tabela = ItemPedido , denominacao = X".
        return new StringBuilder("tabela = ItemPedido , denominacao = ")
                .append(this.getDenominacao() == null ? 
                		"null" : this.getDenominacao().toString()).toString();
	}

	public String getEspecificacao() {
		return especificacao;
	}

	public void setEspecificacao(String especificacao) {
		this.especificacao = especificacao;
	}

	public String getNomeAgente() {
		return nomeAgente;
	}

	public void setNomeAgente(String nomeAgente) {
		this.nomeAgente = nomeAgente;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public Integer getPesCodigoPessoa() {
		return pesCodigoPessoa;
	}

	public void setPesCodigoPessoa(Integer pesCodigoPessoa) {
		this.pesCodigoPessoa = pesCodigoPessoa;
	}

	public String getDesc_especificacao() {
		return desc_especificacao;
	}

	public void setDesc_especificacao(String desc_especificacao) {
		this.desc_especificacao = desc_especificacao;
	}

}
