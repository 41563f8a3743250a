/*
 * Stand-in for the maker's report library (br.unb.reldinamico), which no registry serves: only the
 * members that siger calls, written from their callers, over DynamicJasper.
 */
package br.unb.reldinamico;

import br.unb.reldinamico.constantes.TipoCampo;

import ar.com.fdvs.dj.domain.DJCalculation;
import ar.com.fdvs.dj.domain.constants.HorizontalAlign;

/**
 * Uma coluna do relatório: a coluna da fonte (nome), o título, o tipo, o totalizador, a máscara, a
 * largura e se agrupa. Dois campos são iguais quando têm o mesmo nome.
 */
public class Field {

	private String nome;

	private String titulo;

	private TipoCampo tipoCampo;

	private DJCalculation sumario;

	private String mascara;

	private int tamanho;

	private boolean agrupar;

	private HorizontalAlign alinhamentoHorizontal;

	public Field(String nome, String titulo, TipoCampo tipoCampo, DJCalculation sumario, String mascara, int tamanho,
			boolean agrupar) {
		this.nome = nome;
		this.titulo = titulo;
		this.tipoCampo = tipoCampo;
		this.sumario = sumario;
		this.mascara = mascara;
		this.tamanho = tamanho;
		this.agrupar = agrupar;
	}

	public String getNome() {
		return nome;
	}

	public String getTitulo() {
		return titulo;
	}

	TipoCampo getTipoCampo() {
		return tipoCampo;
	}

	/**
	 * O nome da classe Java do valor; um tipo desconhecido lê como Object.
	 */
	public String getTipo() {
		return tipoCampo == null ? Object.class.getName() : tipoCampo.getClasse();
	}

	public DJCalculation getSumario() {
		return sumario;
	}

	public String getMascara() {
		return mascara;
	}

	public void setMascara(String mascara) {
		this.mascara = mascara;
	}

	public int getTamanho() {
		return tamanho;
	}

	public boolean isAgrupar() {
		return agrupar;
	}

	void setAgrupar(boolean agrupar) {
		this.agrupar = agrupar;
	}

	public HorizontalAlign getAlinhamentoHorizontal() {
		return alinhamentoHorizontal;
	}

	public void setAlinhamentoHorizontal(HorizontalAlign alinhamentoHorizontal) {
		this.alinhamentoHorizontal = alinhamentoHorizontal;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Field && nome != null && nome.equals(((Field) obj).nome);
	}

	@Override
	public int hashCode() {
		return nome == null ? 0 : nome.hashCode();
	}
}
